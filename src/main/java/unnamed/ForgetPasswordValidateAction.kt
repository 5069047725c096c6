/*
 * Text-change callback for the forgotten-password form: indexes 0 and 1 run the same validation,
 * which reads both password fields from the fragment's binding, so the incoming text itself is not
 * used. Any other index throws NullPointerException.
 */
package unnamed

import com.seldetra.seldetra_belrodex.ui.forgetui.password.UiForgetPasswordFragment

class ForgetPasswordValidateAction(
    private val index: Int,
    private val fragment: UiForgetPasswordFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (index) {
            0 -> {
                with(fragment) {
                    viewModel.validatePasswords(
                        binding.forgetPasswordEditPassword,
                        binding.forgetPasswordEditPasswordRepeat
                    )
                }
            }
            1 -> {
                with(fragment) {
                    viewModel.validatePasswords(
                        binding.forgetPasswordEditPassword,
                        binding.forgetPasswordEditPasswordRepeat
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
