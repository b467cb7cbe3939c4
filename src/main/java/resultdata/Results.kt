/*
 * Declares a plain error value and two empty marker interfaces for results.
 */
package resultdata

data class ErrorResult(val message: String?, val code: Int)

interface ResponseResult

interface StatusResult
