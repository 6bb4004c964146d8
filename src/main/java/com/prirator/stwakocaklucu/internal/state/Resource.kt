package com.prirator.stwakocaklucu.internal.state

/**
 * A value together with the state of the work that produces it.
 */
data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(ResourceStatus.ERROR, data, message)

        fun <T> loading(): Resource<T> = Resource(ResourceStatus.LOADING, null, null)
    }
}
