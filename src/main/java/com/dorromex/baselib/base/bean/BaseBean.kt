package com.dorromex.baselib.base.bean

import java.io.Serializable

/**
 * Base of every bean: Serializable, so a bean travels in an Intent extra (ARouter withSerializable).
 */
open class BaseBean : Serializable
