package com.seldetra.repository.network.di

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val firebaseDatabaseModule = module {
    single<FirebaseDatabase> {
        FirebaseDatabase.getInstance()
    }

    // Each reference is one shared instance per container, and its path under the database root
    // is the Koin property named as its qualifier.
    single<DatabaseReference>(named("FB_INDICATORS")){
        val dataBase :FirebaseDatabase= get()
        return@single getReference(dataBase, getProperty("FB_INDICATORS"))
    }

    single<DatabaseReference>(named("FB_COORDINATORS")){
        val dataBase :FirebaseDatabase= get()
        return@single getReference(dataBase, getProperty("FB_COORDINATORS"))
    }

    single<DatabaseReference>(named("FB_LOCATIONS")){
        val dataBase :FirebaseDatabase= get()
        return@single getReference(dataBase, getProperty("FB_LOCATIONS"))
    }
}

fun getReference(ref: FirebaseDatabase, path: String): DatabaseReference {
    return ref.getReference(path)
}
