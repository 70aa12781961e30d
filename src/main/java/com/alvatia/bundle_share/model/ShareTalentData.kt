package com.alvatia.bundle_share.model

import java.io.Serializable

/**
 * The share data of a talent (SharePersonnelServiceResponse.data); no caller reads its fields yet.
 */
class ShareTalentData : Serializable
