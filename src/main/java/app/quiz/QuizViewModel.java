package app.quiz;

import D5.u_2;
import D5.v_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import b6.C_2;

import app.flow.E_2;
import app.flow.J_2;
import app.flow.U_2;

import app.auth.AuthRepositoryImpl;
import app.breeds.CityRepository;
import app.pets.QuizRepository;

public final class QuizViewModel extends ViewModel {
    public final QuizRepository quizRepository;
    public final AuthRepositoryImpl authRepository;
    public final CityRepository citiesRepository;
    public final U_2 mutableUiState;
    public final E_2 uiState;

    public QuizViewModel(QuizRepository quizRepository, AuthRepositoryImpl authRepositoryImpl, CityRepository cityRepository) {
        super();
        Q5.k_2.f("quizRepository", quizRepository);
        Q5.k_2.f("authRepository", authRepositoryImpl);
        Q5.k_2.f("citiesRepository", cityRepository);
        this.quizRepository = quizRepository;
        this.authRepository = authRepositoryImpl;
        this.citiesRepository = cityRepository;
        u_2 list = u_2.q;
        // Starts out loading at step 0 with empty lists and answers, no error, and not finished.
        U_2 stateFlow = J_2.c(new QuizUiState(true, false, 0, list, v_2.q, list, null, null, false, null));
        this.mutableUiState = stateFlow;
        // uiState wraps the same flow, so every update to mutableUiState is visible through it.
        this.uiState = new E_2(stateFlow);
        // Starts loading the quiz as soon as the view model is created
        C_2.r(ViewModelKt.getViewModelScope(this), null, null, new QuizInitLoader(this, null), 3);
    }
}
