/*
 * Holds twenty-one public constant int arrays and no methods. Every array is in ascending numeric
 * order, and in the three arrays that mix in smaller values those come first. An added value
 * belongs at its sorted place, which shifts the index of each entry after it.
 */
package app.res.ids;

public final class StyleableIds {
    /**
     * Eight consecutive values, so index i holds firstIds[0] + i; for example, index 3 holds
     * 2130968677.
     */
    public static final int[] firstIds = {2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
            2130968680, 2130968681};
    public static final int[] secondIds = {2130969109, 2130969674};
    public static final int[] thirdIds = {2130968961, 2130968962, 2130969141};
    public static final int[] fourthIds = {2130969773};
    public static final int[] fifthIds = {2130968752, 2130968985, 2130969144, 2130969145, 2130969146, 2130969148,
            2130969680, 2130969683, 2130969685};
    public static final int[] sixthIds = {2130969756, 2130969764, 2130969778, 2130969802, 2130969803, 2130969804,
            2130969806};
    public static final int[] seventhIds = {2130968722, 2130968725, 2130968726, 2130968731, 2130968734, 2130968735,
            2130969138, 2130969139, 2130969140};
    public static final int[] eighthIds = {2130969122, 2130969147, 2130969446, 2130969483, 2130969682, 2130969684};
    public static final int[] ninthIds = {2130968856, 2130968933, 2130969266, 2130969347, 2130969367, 2130969458,
            2130969476, 2130969488, 2130969585};
    public static final int[] tenthIds = {2130968626, 2130968627, 2130968901, 2130969473, 2130969681};
    public static final int[] eleventhIds = {2130969438, 2130969706};
    public static final int[] twelfthIds = {2130969749, 2130969759, 2130969761, 2130969774, 2130969776, 2130969780,
            2130969781, 2130969792, 2130969798};
    public static final int[] thirteenthIds = {2130969760, 2130969762, 2130969793, 2130969797, 2130969799};
    public static final int[] fourteenthIds = {2130969765, 2130969775, 2130969779, 2130969796, 2130969805, 2130969807};
    public static final int[] fifteenthIds = {2130969752, 2130969753, 2130969754, 2130969755, 2130969757, 2130969766,
            2130969777, 2130969794, 2130969800, 2130969801};
    /**
     * Its three smaller values come first and four larger ones follow, which keeps the array
     * ascending.
     */
    public static final int[] sixteenthIds = {16842766, 16843087, 16843104, 2130968613, 2130968919, 2130968932,
            2130969709};
    /**
     * 16843296 also opens eighteenthIds, but the two arrays are separate objects, so an edit to
     * one does not reach the other.
     */
    public static final int[] seventeenthIds = {16843296, 16843364, 2130969751, 2130969758, 2130969763, 2130969767,
            2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969788, 2130969795, 2130969809};
    public static final int[] eighteenthIds = {16843296, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787};
    public static final int[] nineteenthIds = {2130969511, 2130969512, 2130969513};
    /**
     * The first eight values are consecutive; the last value, at index 8, falls outside that run.
     */
    public static final int[] twentiethIds = {2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
            2130969356, 2130969357, 2130969584};
    public static final int[] twentyFirstIds = {2130968824, 2130968839, 2130969409, 2130969577, 2130969583};
}
