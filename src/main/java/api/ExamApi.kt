package api

import com.talronex.model.EtiquetteExamResult
import com.talronex.model.EtiquetteQuestion
import com.talronex.net.ServiceBind
import com.talronex.net.config.NetService
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The etiquette exam a user passes before posting replies. */
@ServiceBind(service = NetService.EXAM)
interface ExamApi {
    @GET("questions")
    fun getQuestions(): Flow<List<EtiquetteQuestion>>

    /** The body is the answers ([com.talronex.model.AnswerWrapper]) as JSON. */
    @POST("commit")
    fun commitExam(@Body body: RequestBody): Flow<List<EtiquetteExamResult>>
}
