/*
 * Glide decoder that parses any input stream into an androidsvg SVG, optionally resizing its
 * document to the requested size; its SVG output is the type SvgDrawableTranscoder takes.
 */
package app.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.IOException
import java.io.InputStream

/**
 * svg decoder
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    @Throws(IOException::class)
    override fun decode(
        source: InputStream, width: Int, height: Int, options: Options
    ): Resource<SVG>? {
        try {
            val svg = SVG.getFromInputStream(source)
            // SIZE_ORIGINAL keeps the SVG's own size on that axis; a requested width of 200 sets
            // the document width to 200f.
            if (width != Target.SIZE_ORIGINAL) {
                svg.documentWidth = width.toFloat()
            }
            if (height != Target.SIZE_ORIGINAL) {
                svg.documentHeight = height.toFloat()
            }
            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            // Parse errors are rethrown as IOException, the only checked exception decode
            // declares.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }

    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }
}
