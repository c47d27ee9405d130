/*
 * Maps a category name to a drawable resource id through exact string comparisons, falling back to
 * a default icon for any name not listed.
 */
package com.briravik.messages.amour.romance.sms.util;

import com.briravik.messages.amour.romance.sms.R;

public class CategoryIcons {

    /**
     * Several names share an icon, for example "Messages", "Beau poème" and "Pardonne-moi" all
     * give ic_message; a null category throws NullPointerException because equals is called on it.
     */
    public static int getIconForCategory(String category) {

        // Comparisons run top to bottom and stop at the first match; spelling, accents and case
        // must match exactly, so "amour" falls through to ic_default.
        if (category.equals("Amour")) return R.drawable.ic_in_love;
        else if (category.equals("Poèmes pour lui")) return R.drawable.ic_him;
        else if (category.equals("Messages")) return R.drawable.ic_message;
        else if (category.equals("Beau poème")) return R.drawable.ic_message;
        else if (category.equals("Vous me manquez")) return R.drawable.ic_in_love;
        else if (category.equals("Poèmes tristesour")) return R.drawable.ic_sad;
        else if (category.equals("Adieu")) return R.drawable.ic_split;
        else if (category.equals("Message de Mariage")) return R.drawable.ic_marriage;
        else if (category.equals("Je t'aime")) return R.drawable.ic_love_you;
        else if (category.equals("Messages de baiser")) return R.drawable.ic_kiss;
        else if (category.equals("Messages du soir")) return R.drawable.ic_night;
        else if (category.equals("Poèmes amitiés")) return R.drawable.ic_friendship;
        else if (category.equals("Pensant à vous")) return R.drawable.ic_miss;
        else if (category.equals("Pardonne-moi")) return R.drawable.ic_message;
        else if (category.equals("Bonjour")) return R.drawable.ic_morning;
        else if (category.equals("Triste")) return R.drawable.ic_sad;
        else if (category.equals("Séparation")) return R.drawable.ic_sad;
        else if (category.equals("Messages de la Saint-Valentin")) return R.drawable.ic_valentine;
        else if (category.equals("Relation Amicale")) return R.drawable.ic_marriage;
        else if (category.equals("Tender")) return R.drawable.ic_in_love;
        else if (category.equals("Bonne nuit")) return R.drawable.ic_night;
        else if (category.equals("Love Lines")) return R.drawable.ic_love_you;

        else return R.drawable.ic_default;
    }
}
