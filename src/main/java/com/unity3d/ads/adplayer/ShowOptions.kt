package com.unity3d.ads.adplayer

/**
 * Options handed to [AdPlayer.show].
 */
interface ShowOptions
