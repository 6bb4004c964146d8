/*
 * Gson envelope for backend replies: a status code, a success flag and a payload that is null when
 * the JSON omits data.
 */
package com.prirator.stwakocaklucu.api.response

import com.google.gson.annotations.SerializedName

data class GenericResponse<out T> (
        @SerializedName("status")
        val status: Int,
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("data")
        val data: T?
)
