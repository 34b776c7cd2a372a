/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.IViewProviderListener (the RongCloud
 * SDK is not served here). Not the real library: the owner of a list that its item providers are
 * handed; nothing in this stand-in calls back through it.
 */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
