// Stand-in for io.wax911:emojify (not served): the member the app calls, handed on to the served emoji-java parser.
package io.wax911.emojify.parser

object EmojiParser {
    @JvmStatic
    fun parseToUnicode(input: String): String = com.vdurmont.emoji.EmojiParser.parseToUnicode(input)
}
