package app.network

import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture

interface VolleyRequest<T> {
    var listener: RequestDispatcher?
    val future: RequestFuture<T>
    val request: Request<T>
    var headers: Map<String, String>
    val statusCodes: Array<Int>

    fun onSuccess(response: T)
    fun onError(error: VolleyError?)
}
