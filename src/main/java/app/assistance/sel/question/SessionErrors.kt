package app.assistance.sel.question

import com.seldetra.usecases.util.UnAuthorizedException

/**
 * An error that ends the session: the backend refused the user's token.
 */
fun isAuthError(error: Throwable): Boolean = error is UnAuthorizedException
