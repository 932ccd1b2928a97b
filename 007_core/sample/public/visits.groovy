// Counts the visits of a user session (cookie zsessionid); DELETE ends the session.
def onGET() {
    user.visits = (user.visits[[]] ?: 0) + 1
    request.headers.out.'Content-Type' = 'text/plain; charset=UTF-8'
    request.writer[[]].print("Visit ${user.visits[[]]}")
}

def onDELETE() {
    zero.core.context.GlobalContext.zput('/user#invalidate', true)
}
