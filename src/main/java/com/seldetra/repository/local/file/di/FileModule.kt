/*
 * Binds the DocumentFileStore interface to one shared DocumentRepositoryFile instance in Koin.
 */
package com.seldetra.repository.local.file.di

import app.storage.DocumentFileStore
import com.seldetra.repository.local.file.implement.DocumentRepositoryFile
import org.koin.dsl.module

val fileModule = module {
    single<DocumentFileStore> { DocumentRepositoryFile() }
}
