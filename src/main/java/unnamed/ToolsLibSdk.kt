package unnamed

import android.app.Application

/**
 * Settings of the embedded tools library (com.ralterix.android.tools): who the app is and which
 * user token its requests carry. The token follows every login (UserInfoManager.loginSuccess).
 */
object ToolsLibSdk {

    var app: Application? = null
        private set
    var currentToken: String = ""
        private set
    var version: String = ""
        private set
    var channel: String = ""
        private set
    var projectId: String = ""
        private set
    var appClient: String = ""
        private set

    fun init(app: Application, token: String?, version: String, channel: String, projectId: String, appClient: String) {
        this.app = app
        // A null token is stored as "", so currentToken is never null.
        this.currentToken = token.orEmpty()
        this.version = version
        this.channel = channel
        this.projectId = projectId
        this.appClient = appClient
    }

    /**
     * Only the token can change after init. The other settings change only through init.
     */
    fun setToken(token: String) {
        currentToken = token
    }
}
