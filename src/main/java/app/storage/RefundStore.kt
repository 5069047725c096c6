package app.storage

/**
 * The refund store dataBaseModule binds to RefundDataBase; no caller reads through it yet, so it
 * declares nothing.
 */
interface RefundStore
