package unnamed

import androidx.fragment.app.Fragment

/** The fragment whose fully qualified class name this is, built with its no-argument constructor. */
fun String.toFragment(): Fragment =
    Class.forName(this).getDeclaredConstructor().newInstance() as Fragment
