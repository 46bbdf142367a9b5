package model

/** The profile presenter's model: its requests go straight through RxHttp, so it holds nothing. */
class ProfileModel
