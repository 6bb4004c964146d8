package com.prirator.stwakocaklucu.internal.state

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
