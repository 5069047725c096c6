/*
 * Holds two constant int arrays, each sorted ascending; attrsAll has 17 values and attrsSubset
 * nine, six of which also appear in attrsAll.
 */
package app.pager;

public final class StyleableIds {
    public static final int[] attrsAll = {
            2130968628, 2130968653, 2130968931, 2130969041, 2130969129, 2130969131, 2130969132, 2130969133,
            2130969135, 2130969429, 2130969430, 2130969431, 2130969482, 2130969562, 2130969567, 2130969597,
            2130969598
    };
    public static final int[] attrsSubset = {
            16842948, 16842964, 2130968753, 2130969041, 2130969429, 2130969482, 2130969567, 2130969597, 2130969598
    };
}
