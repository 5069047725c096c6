package app.callback

/**
 * A generic callback interface for handling successful and error responses.
 *
 * @param Model The type of the expected successful response.
 */
interface ResultCallback<Model> {

    /**
     * Invoked when the operation completes successfully.
     *
     * @param model The successful response model.
     */
    fun onSuccess(model: Model)

    /**
     * Invoked when the operation fails with an error.
     *
     * @param message The error message describing the failure.
     */
    fun onError(message: String)
}
