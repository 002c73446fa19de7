/*
 * Supplies a SpannableBuilder block that appends the agreement prompt with two quoted titles, each
 * passed to appendSpan with a styler whose invoke body is empty.
 */
package unnamed

/**
 * 用户协议文案，两个链接均无处理。
 */
val AgreementSpanBuilderAlt: SpannableBuilder.() -> Unit = {
    appendText("请您在使用我们的服务前仔细阅读")
    appendSpan("“用户服务协议”", EmptyServiceSpan)
    appendText("与")
    appendSpan("“隐私政策”", EmptyPrivacySpan)
}

private object EmptyServiceSpan : (SpannableBuilder) -> Unit {
    override fun invoke(link: SpannableBuilder) {
    }
}

private object EmptyPrivacySpan : (SpannableBuilder) -> Unit {
    override fun invoke(link: SpannableBuilder) {
    }
}
