package unnamed

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/** Adapts a call of responseType into a Call of Result (moved out of the merged TypedHolder2, its kind 14). */
class ResultCallAdapter(
    private val responseType: Type,
    private val rawType: Class<*>,
    private val errorHandler: CallErrorHandler,
) : CallAdapter<Any, Call<Result<Any?>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any>): Call<Result<Any?>> = AdaptedCall(call, rawType, errorHandler)
}
