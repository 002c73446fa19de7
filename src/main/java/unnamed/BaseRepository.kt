package unnamed

/**
 * 工具模块的仓库基类：BaseViewModel<R : BaseRepository> 用无参构造按需创建 R
 */
open class BaseRepository
