package app.dlna.playback.upnp;

import app.dlna.playback.upnp.action.ActionExecutor;
import app.dlna.playback.upnp.config.ConfigurationHolder;
import app.dlna.playback.upnp.registry.Registry;
import app.dlna.playback.upnp.transport.Configuration2;

/**
 * 服务容器
 *
 */
public interface ServiceContainer {

    /**
     * 获取注册表
     * @return 注册表实例
     */
    Registry getRegistry();

    /**
     * 获取控制点
     * @return 配置持有者实例
     */
    ConfigurationHolder getControlPoint();

    /**
     * 获取配置信息
     * @return 配置信息实例
     */
    Configuration2 getConfiguration();

    /**
     * 获取动作执行器
     * @return 动作执行器实例
     */
    ActionExecutor getProtocolFactory();

    /**
     * 获取动作分发器
     * @return 动作分发器实例
     */
    ActionDispatcher getPluginService();

    /**
     * 关闭服务容器
     */
    void shutdown();
}
