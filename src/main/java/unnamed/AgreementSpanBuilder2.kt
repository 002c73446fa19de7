package unnamed

/**
 * 用户协议 spanBuilder（第二份）。
 */
val AgreementSpanBuilder2: SpannableBuilder.() -> Unit = {
    appendText("请您在使用我们的服务前仔细阅读")
    appendSpan("“用户服务协议”", EmptySpanClick)
    appendText("与")
    appendSpan("“隐私政策”", EmptySpanStyle)
}
