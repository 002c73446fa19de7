package com.jallenia.base.config

/**
 * 保存 Application 提供的 [Config]；App.onCreate 里最先调用 init
 */
object ProjectConfig {
    /**
     * Reading before init throws, and a later init call replaces the stored config.
     */
    lateinit var config: Config
        private set

    fun init(config: Config) {
        this.config = config
    }
}
