package app.network.api

/**
 * Injected by AmiEmailRepositoryNetwork, which calls nothing on it: it declares no endpoints, like
 * ReservedApi.
 */
interface MarkerApi
