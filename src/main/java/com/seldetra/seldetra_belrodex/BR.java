package com.seldetra.seldetra_belrodex;

/**
 * Variable and property ids of the app's data binding layouts, as the binding classes compare
 * them in setVariable and onFieldChange. Only the names the code refers to are listed.
 */
public class BR {
    public static final int _all = 0;

    public static final int colorRes = 144;

    public static final int contact = 58;

    public static final int coverage = 61;

    public static final int detailCoverage = 76;

    public static final int document = 77;

    public static final int iconRes = 143;

    public static final int informationVelleRex = 108;

    public static final int isLoading = 254;

    public static final int listCoverageFlex = 134;

    public static final int listener = 80;

    public static final int location = 137;

    public static final int schedule = 237;

    public static final int specialist = 252;
}
