/*
 * Lists three list layout styles: linear, staggered grid and plain grid.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment

enum class LayoutManagerType {
    LinearLayout, StaggeredGridLayout, GridLayout
}
