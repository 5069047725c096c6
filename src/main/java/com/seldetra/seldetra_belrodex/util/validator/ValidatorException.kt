/*
 * Carries a Tag, such as a ValidateFormError value, as a throwable exception.
 */
package com.seldetra.seldetra_belrodex.util.validator

import app.ui.marker.Tag

class ValidatorException(val error: Tag): Exception()
