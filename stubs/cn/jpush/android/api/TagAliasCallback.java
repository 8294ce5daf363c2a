// Stand-in for the JPush push SDK's alias callback type (the app passes null).
package cn.jpush.android.api;

public interface TagAliasCallback {
}
