package bj.android.jetpackmvvm.data.model.bean

/** Reply of upload/sign through Retrofit; no caller reads a member (the uploads parse the raw JSON). */
class TokenBean
