package ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream

/**
 * Plays the SVGA animation stored at [path] (a downloaded file) in this view.
 */
fun SVGAImageView.loadSvga(path: String) {
    SVGAParser(context).decodeFromInputStream(FileInputStream(File(path)), path, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            setVideoItem(videoItem)
            startAnimation()
        }

        override fun onError() {
        }
    }, true)
}
