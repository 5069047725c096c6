package app.data.repository

import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner
import app.model.Result
import app.refund.suggested.SuggestedProductsEntity
import com.seldetra.entities.com.seldetra.entities.PersonIdentityDocument

// Interface for handling person-related document operations
interface PersonDocumentRepository {
    // Fetches person-related identity documents based on the given document type
    suspend fun fetchIdentityDocument(documentType: PersonIdentityDocument): Result<SuggestedProductsEntity>

    // Fetches the available product banners
    suspend fun fetchDocuments(): Result<List<ProductBanner>?>
}
