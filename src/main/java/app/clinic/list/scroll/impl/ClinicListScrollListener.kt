package app.clinic.list.scroll.impl

import app.clinic.list.scroll.PagingScrollListener
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.list.ClinicListFragment

class ClinicListScrollListener(private val fragment: ClinicListFragment) : PagingScrollListener() {
    override fun loadMore() {
        fragment.apply {
            // The page counter advances on every call made while no fetch is loading. Example:
            // pagination 3 and currentPage 3 gives 4, so the footer is dropped.
            if (viewModel.loading.value == true) return
            viewModel.currentPage.set(viewModel.currentPage.get() + 1)
            if (viewModel.currentPage.get() <= viewModel.pagination.pages) {
                if (viewModel.loading.value != true) {
                    viewModel.fetchClinicsPagination(page = viewModel.currentPage.get())
                }
            } else {
                // Stops the spinner before the footer leaves the ConcatAdapter.
                footerAdapter.apply {
                    showProgress = false
                    notifyDataSetChanged()
                }
                concatAdapter.removeAdapter(footerAdapter)
            }
        }
    }
}
