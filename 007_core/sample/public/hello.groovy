// Sends a plain-text greeting to the first name parameter, or to world when that value is empty.
def onGET() {
    request.headers.out.'Content-Type' = 'text/plain; charset=UTF-8'
    request.writer[[]].print("Hello ${request.params.name[0] ?: 'world'}")
}
