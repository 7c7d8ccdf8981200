/*
 * Throwable carrying a response's error message and code, thrown by ApiResponse accessors.
 */
package com.bririlor.service.http

class ApiException(val errorMessage: String, val errorCode: Int) : Throwable()
