/*
 * Groups eight public static int arrays named by component kind. The class has no methods and no
 * other state.
 */
package app.styleable;

public final class Styleables {

    /**
     * Each array in this class lists its values in ascending order. Code that reads an element by
     * position depends on that order, so inserting or removing a value shifts every later index.
     */
    public static final int[] themeAttrs = new int[]{
        16842901,
        16842904,
        16842906,
        16843088,
        16843296,
        16843692,
        16843883,
        2130968810,
        2130969087,
        2130969305,
        2130969306,
        2130969519
    };
    /**
     * final fixes only the array reference; the elements can still be overwritten at run time, and
     * because the arrays are shared statics, such a change would be seen by every reader.
     */
    public static final int[] switchAttrs = new int[]{
        2130969404,
        2130969467
    };
    public static final int[] tabAttrs = new int[]{
        2130969435,
        2130969436,
        2130969437
    };
    public static final int[] chipAttrs = new int[]{
        2130969119,
        2130969120,
        2130969121
    };
    public static final int[] dividerAttrs = new int[]{
        16842948,
        2130968840
    };
    public static final int[] progressAttrs = new int[]{
        2130968900,
        2130969344,
        2130969610
    };
    public static final int[] toolbarAttrs = new int[]{
        2130968856,
        2130968933,
        2130969266,
        2130969347,
        2130969367,
        2130969458,
        2130969476,
        2130969488,
        2130969585
    };
    public static final int[] bottomBarAttrs = new int[]{
        16843660,
        2130968697,
        2130969106,
        2130969647,
        2130969671
    };
}
