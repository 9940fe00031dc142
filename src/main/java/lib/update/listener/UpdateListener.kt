package lib.update.listener

import com.dorromex.baselib.common.update.bean.UpdateBean

interface UpdateListener {
  /**
   * bean may be null, but filePath never is.
   */
  fun onUpdate(bean: UpdateBean?, filePath: String, updateType: Int)
  fun onError(errorCode: Int, errorException: String)
}
