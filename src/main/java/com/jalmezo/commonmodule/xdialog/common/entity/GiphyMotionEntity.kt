package com.jalmezo.commonmodule.xdialog.common.entity

/** A page of Giphy's search or trending answer: the GIFs, each with its downsized rendition. */
class GiphyMotionEntity(val data: List<Data> = emptyList())

class Data(val images: Images = Images())

class Images(val downsized: Downsized = Downsized())

/** Giphy's downsized rendition of a GIF; sizes are given as text. */
data class Downsized(val height: String = "0", val size: String = "0", val url: String = "", val width: String = "0")
