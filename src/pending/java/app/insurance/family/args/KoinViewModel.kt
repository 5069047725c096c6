package app.insurance.family.args

import i4.r.h0

class KoinViewModel : h0(), q4.b.c.b {
    /**
     * Each call delegates to p4.b.h(); nothing is cached here.
     */
    override fun i2(): q4.b.c.a {
        return p4.b.h()
    }
}
