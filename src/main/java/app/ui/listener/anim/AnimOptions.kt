package app.ui.listener.anim

/*** 动画配置参数 */
interface AnimOptions {}
