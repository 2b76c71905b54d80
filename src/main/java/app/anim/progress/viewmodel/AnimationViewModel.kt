package app.anim.progress.viewmodel

import app.base.ui.LiveDataViewModel

/** The view model of the shop host page (app.binding5.MainFragment). */
class AnimationViewModel : LiveDataViewModel()
