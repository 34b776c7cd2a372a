package bj.android.jetpackmvvm.data.model.bean

/** Reply of notice/unread; no caller reads a member. */
class NoticeUnreadBean
