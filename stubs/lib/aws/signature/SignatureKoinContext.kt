// Stand-in for the private AWS-signature SDK's Koin context (short name u.j.a.a; no registry serves
// the SDK): the SDK's own Koin application, which ApplicationBase starts.
package lib.aws.signature

import org.koin.core.KoinApplication

object SignatureKoinContext {
    lateinit var koinApplication: KoinApplication
}
