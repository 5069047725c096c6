package androidx.databinding.library.baseAdapters;

/**
 * The adapters library's BR, which the app build generates; its mapper looks up _all.
 */
public class BR {
    public static final int _all = 0;
}
