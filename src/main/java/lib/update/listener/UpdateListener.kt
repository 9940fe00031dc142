package lib.update.listener

import com.dorromex.baselib.common.update.bean.UpdateBean

interface UpdateListener {
  /**
   * bean is null when the reply has no data; msg is the server's message and code its code.
   */
  fun onUpdate(bean: UpdateBean?, msg: String?, code: Int)
  fun onError(errorCode: Int, errorMessage: String?)
}
