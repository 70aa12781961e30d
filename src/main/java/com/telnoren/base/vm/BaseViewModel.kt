package com.telnoren.base.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnoren.base.model.LoadState
import com.tianpeng.client.tina.TinaException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A view model that runs its work in coroutines on the main thread, cancelled when it is cleared,
 * and reports its loading state.
 */
open class BaseViewModel : ViewModel() {

    protected val _loadingState = MutableLiveData<LoadState>()
    val loadingState: LiveData<LoadState> = _loadingState

    private val scope = CoroutineScope(SupervisorJob() + MainDispatcher)

    /** Runs block; a failure goes to error as a TinaException (its message kept). */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit, error: suspend (TinaException) -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: TinaException) {
                error(e)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error(TinaException(TinaException.REQUEST, e.message, e))
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private object MainDispatcher : CoroutineDispatcher() {
        private val handler = Handler(Looper.getMainLooper())

        override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
