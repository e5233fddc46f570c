/*
 * Application entry point; @HiltAndroidApp makes Hilt generate its base class and container.
 */
package zw.co.afrosoft.crisismodifier

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HiltApplication: Hilt_HiltApplication() {}
