/*
 * Names three RecyclerView layout manager kinds: linear, staggered grid and grid.
 */
package com.seldetra.seldetra_belrodex.ui.consumehistory.list

enum class LayoutManagerType {
    LinearLayout, StaggeredGridLayout, GridLayout
}
